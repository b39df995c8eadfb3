/*
 * Identifies the handheld by matching Build.MODEL against each Model's name as a substring, and
 * reports the matching entry's Brand. ScannerManager2 uses that brand to pick a driver. Detection
 * runs once and is cached in a static field. A device with no match falls back to PHONE, whose
 * brand is CAMERA.
 */
package com.brilarix.pma.android.scan;

import android.os.Build;

public class DeviceDetector {

	/**
	 * 品牌
	 */
	public enum Brand {
		YBX("ybx"),
		LANDI("landi"), // 联迪
		CAMERA("camera"), // 摄像头
		ZLTD("zltd"),
		NLSMT60E("NLS-MT60E"),// 新大陆M60E
		NLS_MT90("NLS_MT90"),// 新大陆M90
		DONGDA("dongda"),
		KAICOM("kaicom"),
		SBT("sbt"),
		IDATA("idata"),
		NEOLIX("neolix"),
		HONEYWELL("HONEYWELL"), // 霍尼韦尔
		IWRIST("IWRIST");

		private String label;

		Brand(String label) {
			this.label = label;
		}
	}

	/**
	 * 设备型号
	 */
	public enum Model {
		/**
		 * Declaration order matters because detect takes the first entry whose name is contained
		 * in Build.MODEL. For example, a model "DPK3AP" also contains "DPK3A", so it resolves to
		 * IWRIST_DPK3A, which is declared earlier. Likewise "DPK3BP" resolves to CRUISE_3.
		 */
		P950("P950", Brand.LANDI, true),
		SIMPHONE("simphone", Brand.ZLTD, false),
		N5("n5", Brand.ZLTD, false),
		KT40Q("KT40", Brand.SBT, false),
		PDT90P("PDT-90P", Brand.DONGDA, false),
		K7("K7", Brand.KAICOM, false),
		YBX_DPK3EP("DPK3EP", Brand.YBX, false),
		YBX_DPK4E("DPK4E", Brand.YBX, false),
		iData95v("iData-95V", Brand.IDATA, false),
		/**
		 * Any Build.MODEL that contains "Android" and was not matched by an earlier entry maps to
		 * the IDATA brand.
		 */
		iDataAndroid("Android", Brand.IDATA, false),
        PHONE("phone", Brand.CAMERA, false),
        IWRIST("IWRIST", Brand.IWRIST, false),
        IWRIST_DPK3A("DPK3A", Brand.IWRIST, false),
        IWRIST_DPK3AP("DPK3AP", Brand.IWRIST, false),
        IWRIST_DPK4A("DPK4A", Brand.IWRIST, false),
		NLSMT60E("NLS-MT60E", Brand.NLSMT60E, false),
		NLSMT90("NLS-MT90", Brand.NLS_MT90, false),
		NEWLAND_DPK3DP("DPK3DP", Brand.NLS_MT90, false),
		NEWLAND_DPK4D("DPK4D", Brand.NLS_MT90, false),
		CRUISE("CRUISE", Brand.DONGDA, false),
		CRUISE_2("DPK2B", Brand.DONGDA, false),
		CRUISE_3("DPK3B", Brand.DONGDA, false),
		CRUISE_4("AUTOID Q7", Brand.DONGDA, false),
		CRUISE_5("AUTOIDQ7", Brand.DONGDA, false),
		CRUISE_DPK3BP("DPK3BP", Brand.DONGDA, false),
		CRUISE_DPK4B("DPK4B", Brand.DONGDA, false),
		HONEYWELL("EDA60K", Brand.HONEYWELL, false),
		HONEYWELL_61("EDA61K", Brand.HONEYWELL, false),
		NEOLIX("Neolix 1-C-G", Brand.NEOLIX, false),
		NEOLIX_2("Neolix DB-A", Brand.NEOLIX, false),
		NEOLIX_3("Neolix 1-C-PA", Brand.NEOLIX, false),
		NEOLIX_4("Neolix 1-C-DB", Brand.NEOLIX, false),
		NEOLIX_5("Neolix 1-C-T", Brand.NEOLIX, false);

		/**
		 * Set on the first detect call and never reset, so every later call returns this value.
		 */
		private static Model current;

		private String modelName;

		private Brand brand;// 品牌

		/**
		 * Among these entries, only P950 is declared with true.
		 */
		private boolean trigger;// 是否有trigger键

		Model(String name, Brand brand, boolean trigger) {
			this.modelName = name;
			this.brand = brand;
			this.trigger = trigger;
		}

		public static synchronized Model detect() {
			// 获取设备型号
			String modelName = Build.MODEL;
			// The model scan runs only on the first call. Later calls skip straight to returning
			// the cached value.
			if (current == null) {
				current = PHONE;

				for (Model model : values()) {
					// Matching is a case-sensitive substring test. For example, "EDA60K-1"
					// contains "EDA60K" and resolves to HONEYWELL.
					if (modelName.contains(model.modelName)) {
						current = model;
						break;
					}
				}
			}

			return current;
		}

		public boolean supportsTrigger() {
			return trigger;
		}

		public Brand getBrand() {
			return this.brand;
		}

		public String getModelName() {
			return this.modelName;
		}
	}

	/**
	 * Shortcut that goes through the same cached Model detection.
	 */
	public static Brand detect() {
		return Model.detect().getBrand();
	}
}
