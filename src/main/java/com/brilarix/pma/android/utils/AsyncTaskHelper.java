/*
 * Runs slow image, signature and printing work off the main thread with RxJava 1 and hands the
 * outcome to a callback. Every public method uses the same pattern. An Observer maps onNext to
 * onResult(true, ...) and onError to onResult(false, ""). An Observable.create body does the work,
 * emits once and completes. subscribeOn(Schedulers.io()) runs that body on an IO thread, and
 * observeOn(AndroidSchedulers.mainThread()) delivers the callback on the UI thread. Each call
 * builds its own pipeline with no shared state, and a null callback simply drops the result.
 */
package com.brilarix.pma.android.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.brilarix.pma.android.entitys.ImageUploadingImageBean;
import com.brilarix.pma.android.entitys.RequestParamete.BodyImageUpNew;
import com.brilarix.pma.android.entitys.RequestParamete.ElectronicSignatureVO;
import com.brilarix.pma.android.entitys.RequestParamete.ExpSignatureBitmapEntity;
import com.brilarix.pma.android.entitys.RequestParamete.fitOrder.BodyBeanWaybillStanderOrderBitmap;
import com.brilarix.pma.android.entitys.response.LoginVo;
import com.brilarix.pma.android.entitys.response.PrintMultipleLabelsDto;
import com.brilarix.pma.android.entitys.response.PrintSignleBean;
import com.brilarix.pma.android.utils.coder.UnicodeDecoder;
import com.brilarix.pma.android.utils.print.WaybillPrintBuilder;
import com.brilarix.print.label.BatchPrinter;
import com.brilarix.print.label.PrintDispatcher;
import com.brilarix.print.job.PrintJobRunner;
import com.brilarix.print.model.PrintLayout;
import com.brilarix.print.model.PrintOrder;
import com.brilarix.print.model.PrintSheet;
import com.google.gson.Gson;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 使用rx代替AsyncTask在后台执行耗时操作, 结果通过回调返回
 */
public class AsyncTaskHelper {

    /**
     * The success object depends on the method: an ExpSignatureBitmapEntity, an encoded request
     * string, or a map of request bodies. Failures always carry an empty string, so callers must
     * check the boolean before casting.
     */
    public interface ObjectCallback {
        public void onResult(boolean result, Object resultObject);
    }
    
    /**
     * On failure the string is empty; the print helpers also pass an empty string on success.
     */
    public interface StringCallback {
        public void onResult(boolean result, String resultObject);
    }

    /**
     * Uploads one delivery image through ProductRules.uploadDeliveryImage and reports the returned
     * string on the main thread.
     */
    public static void processImageAsync(String waybillOrderNo, File logImg, String methodName, StringCallback callback) {

        final Observer<String> subscriber = new Observer<String>() {

            @Override
            public void onError(Throwable throwable) {
                if(callback != null) {
                    callback.onResult(false, "");
                }
            }

            @Override
            public void onNext(String result) {
                if (callback != null) {
                    callback.onResult(true, result);
                }
            }

            @Override
            public void onCompleted() {
            }
        };

        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> sub) {
                // This runs on the IO thread. RxJava 1 routes an exception thrown here to onError,
                // which ends in onResult(false, "") instead of a crash.
                sub.onNext(ProductRules.uploadDeliveryImage(waybillOrderNo, logImg, methodName));
                sub.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    /**
     * Same pipeline as processImageAsync, but uploads a signed waybill image from a file path and
     * passes the Context to the upload.
     */
    public static void processWaybillImageAsync(Context context, String waybillOrderNo, String imagePath, String orderNumber,
            String methodName, StringCallback callback) {

        final Observer<String> subscriber = new Observer<String>() {

            @Override
            public void onError(Throwable throwable) {
                if(callback != null) {
                    callback.onResult(false, "");
                }
            }

            @Override
            public void onNext(String result) {
                if (callback != null) {
                    callback.onResult(true, result);
                }
            }

            @Override
            public void onCompleted() {
            }
        };

        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> sub) {
                sub.onNext(ProductRules.uploadSignedWaybillImage(context, waybillOrderNo, imagePath, orderNumber, methodName));
                sub.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    
    /**
     * For each waybill, stamps the signature with that waybill number and staff sign and saves it
     * as a JPEG in the signature directory. It also builds a base64 ElectronicSignatureVO for
     * each; the assembled ExpSignatureBitmapEntity is the callback result.
     */
    public static void buildSignatureAsync(Context context, Bitmap signatureImage, String staffSign, List<String> waybillList, List<String> labelCodes, boolean omitLabelCodes, ObjectCallback callback) {
        final Observer<ExpSignatureBitmapEntity> subscriber = new Observer<ExpSignatureBitmapEntity>() {

            @Override
            public void onError(Throwable throwable) {
                if(callback != null) {
                    callback.onResult(false, "");
                }
            }

            @Override
            public void onNext(ExpSignatureBitmapEntity result) {
                if (callback != null) {
                    callback.onResult(true, result);
                }
            }

            @Override
            public void onCompleted() {
            }
        };

        Observable.create(new Observable.OnSubscribe<ExpSignatureBitmapEntity>() {
            @Override
            public void call(Subscriber<? super ExpSignatureBitmapEntity> sub) {

                // The unstamped signature is passed to addSignatureInfo on every pass; only the
                // stamped signBitmap is saved and encoded.
                Bitmap signatureBitmap = signatureImage;
                List<ElectronicSignatureVO> electronicSignatureList = new ArrayList<ElectronicSignatureVO>();
                // Two waybills give two VOs in list order; an empty list still emits an entity
                // with an empty signature list.
                for (int i = 0; i < waybillList.size(); i++) {
                    String waybillNo = waybillList.get(i);
                    // 签字信息图片文件路径
                    String fileName = FileUtils.getImgSignatureDir() + DateUtils.getCurrentTimeMillis() + ".jpg";
                    // 在签字图片上增加运单号等信息
                    Bitmap signBitmap = BitmapUtils.addSignatureInfo(context, signatureBitmap, waybillNo, staffSign);
                    // 保存图片到本地
                    BitmapUtils.saveBitmapToFile(context, signBitmap, fileName, 100);
                    // 构建电子签名对象
                    ElectronicSignatureVO electronicSignature = new ElectronicSignatureVO();
                    // 电子签名图片base64字符串
                    String signImageBase64 = Base64_.encodeBitmap(signBitmap);
                    // The delivery time is always sent as an empty string from here.
                    String deliveryTime = "";
                    // 设置参数
                    electronicSignature.setDeliveryTime(deliveryTime);
                    electronicSignature.setSignImageBase64(signImageBase64);
                    electronicSignature.setWaybillNo(waybillNo);
                    // 电子签名对象添加到列表中
                    electronicSignatureList.add(electronicSignature);
                }
                ExpSignatureBitmapEntity expSignatureBitmapEntity = new ExpSignatureBitmapEntity();
                expSignatureBitmapEntity.setElectronicSignatureVOList(electronicSignatureList);
                // Employee and department codes are read from the logged-in user in UserManager at
                // emission time.
                expSignatureBitmapEntity.setEmpCode(UserManager.getUserEntity().getEmpCode());
                expSignatureBitmapEntity.setDeptCode(LoginDeptUtils.getDeptCode3(UserManager.getLoginVo()));
                // When omitLabelCodes is true, label codes stay unset whatever labelCodes holds.
                if(!omitLabelCodes){
                	expSignatureBitmapEntity.setLabelCodes(labelCodes);
                }
                sub.onNext(expSignatureBitmapEntity);
                sub.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);

    }

	/**
	 * Turns each local image upright, scales and recompresses it, and reads the result into bytes.
	 * Those bytes, the waybill number and the user's codes go into the string from
	 * RequestUtils.encodeRequestJson.
	 */
	public static void uploadImagesAsync(final String waybillNo, final List<ImageUploadingImageBean> imageUrls, final ObjectCallback callback) {
        final Observer<String> subscriber = new Observer<String>() {

            @Override
            public void onError(Throwable throwable) {
                if(callback != null) {
                    callback.onResult(false, "");
                }
            }

            @Override
            public void onNext(String result) {
                if (callback != null) {
                    callback.onResult(true, result);
                }
            }

            @Override
            public void onCompleted() {
            }
        };

        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> sub) {
            	List<byte[]> imgbytes = new ArrayList<byte[]>();
				//封装图片数据
				for (int i = 0; i < imageUrls.size(); i++) {
					// Entries with an empty path are skipped, so the byte list can be shorter than
					// imageUrls.
					if (PmaTextUtils.isEmpty(imageUrls.get(i).getImageUrl()) || null == new File(imageUrls.get(i).getImageUrl())) continue;
					try {						
						// The EXIF rotation is read from the original file first so the decoded
						// bitmap, bounded to 1080 by 1080, can be turned upright.
						int degree = BitmapUtils.readExifRotation(imageUrls.get(i).getImageUrl());
			   	  		//拍摄时旋转角度纠正
			   	  		Bitmap cameraBitmap = BitmapUtils.rotateBitmap(degree, BitmapUtils.decodeFileScaled(imageUrls.get(i).getImageUrl(), 1080, 1080));
			   	  		// Re-encoding at quality 100 writes a new time-named file in the image
			   	  		// directory; its bytes, not the original's, are uploaded.
			   	  		String waterPhotoPath = BitmapUtils.compressToFile(cameraBitmap,FileUtils.getImgDir(), DateUtils.getCurrentTimeMillis() + ".jpg", 100);
						imgbytes.add(FileUtils.readFileToBytes(new File(waterPhotoPath)));
					} catch (IOException e) {
						// An IOException drops only this image; the request is still built from
						// the others.
						e.printStackTrace();
					}
				}
				//上传图片请求参数
				BodyBeanWaybillStanderOrderBitmap body = new BodyBeanWaybillStanderOrderBitmap();
				body.setWaybillNo(waybillNo);
				// Requires a logged-in user. The LoginVo supplies the creator number and
				// organisation code, and its department code is passed to encodeRequestJson with
				// "WK_UPLOAD_IMAGE_01" and the Gson body.
				LoginVo user = UserManager.getLoginVo();
				body.setCreateNo(user.getUserEntity().getEmpCode());
				body.setCreateOrgCode(user.getDeptEntity().getDeptCode());
				body.setImageBytes(imgbytes);
				String newLogin = RequestUtils.encodeRequestJson(user,"WK_UPLOAD_IMAGE_01", new Gson().toJson(body), user.getDeptEntity().getDeptCode());
                // The success value is the string from encodeRequestJson, not the image bytes.
                sub.onNext(newLogin);
                sub.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

	/**
	 * Converts a map of photo slots to file paths into request bodies. Each photo is rotated
	 * upright, recompressed and given a generated name, and a JSON list describing the photos is
	 * added under "requestBody". The map is the callback's success value.
	 */
	public static void uploadPackingPhotosAsync(final Context context, final String waybillNo, final Map<String, String> imgUpHelper, final ObjectCallback callback) {

		final Observer<Map<String, RequestBody>> subscriber = new Observer<Map<String, RequestBody>>() {

			@Override
			public void onError(Throwable throwable) {
				if (callback != null) {
					callback.onResult(false, "");
				}
			}

			@Override
			public void onNext(Map<String, RequestBody> result) {
				if (callback != null) {
					callback.onResult(true, result);
				}
			}

			@Override
			public void onCompleted() {
			}
		};

		Observable.create(new Observable.OnSubscribe<Map<String, RequestBody>>() {
			@Override
			public void call(Subscriber<? super Map<String, RequestBody>> sub) {
				Map<String, RequestBody> params = new HashMap<String, RequestBody>();
				List<BodyImageUpNew> dataLst = new ArrayList<BodyImageUpNew>();
				// 封装图片文件并且转化成字节数据
				String userCode = UserManager.getUserEntity().getEmpCode();
				// HashMap iteration order is unspecified, so the parts and dataLst entries do not
				// follow the order the slots were filled.
				for (Map.Entry<String, String> entry : imgUpHelper.entrySet()) {

					String url = entry.getValue();
					// The return-bill slot and empty paths are left out. An empty map yields only
					// the "requestBody" part holding an empty JSON array.
					if ("returnbillPicturePath".equals(entry.getKey()) || PmaTextUtils.isEmpty(url)) {
						continue;
					}
					int degree = BitmapUtils.readExifRotation(url);
					try {
						Bitmap mBitmap = BitmapUtils.decodeFile(url);
						mBitmap = BitmapUtils.rotateBitmap(degree, mBitmap);
						String fileBank = BitmapUtils.compressToFile(mBitmap, FileUtils.getImgDir(), DateUtils.getCurrentTimeMillis() + ".jpg", 100);
						File file = new File(fileBank);
						if (file != null) {
							// The generated name links a file part to its metadata, since the same
							// fsd + ".png" is used in the part keys and in setFileName.
							String fsd = WaybillUtils.generateWaybillNo(userCode);
							
							RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);

							// The key embeds a closing quote and a filename attribute. If it
							// becomes a multipart part name, the header reads name="file";
							// filename="<fsd>.png". The same body is stored again under the bare
							// name below.
							params.put("file\"; filename=\"" + fsd + ".png", requestBody);

							params.put(fsd + ".png", requestBody);
							BodyImageUpNew data = new BodyImageUpNew();
							data.setFileName(fsd + ".png");
							// 验货图片类型
							if ("pictureTwoPicturePath".equals(entry.getKey()) || "pictureThreePicturePath".equals(entry.getKey())) {
								data.setFileType("OPEN_PACKING");
							}
							data.setWaybillNo(waybillNo);
							data.setUserCode(userCode);
							data.setUserName(UnicodeDecoder.chinaToUnicode(UserManager.getUserEntity().getEmpName()));
							data.setDeptCode(LoginDeptUtils.getDeptCode3(UserManager.getLoginVo()));
							data.setDeptName(UnicodeDecoder.chinaToUnicode(LoginDeptUtils.getDeptName2(UserManager.getLoginVo())));
							data.setPgmVer(AppUtils.getVersionName(context));
							dataLst.add(data);
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

				// 封装其他参数
				RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(dataLst));
				// 封装请求参数文件
				params.put("requestBody", requestBody);
				// The JSON part is added after the loop, so it lists exactly the photos that
				// compressed without an IOException.
				sub.onNext(params);
				sub.onCompleted();
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);

	}


	/**
	 * Builds print data for one waybill and sends it to the printer named in device settings.
	 * Failure also shows an error toast.
	 */
	public static void printSingleLabelAsync(final Activity context, final PrintDispatcher dispatcher, final PrintSignleBean printSignleBean, final boolean fromRight, final String printUrl, final List<PrintLayout> pdaLayoutList, final boolean all, final StringCallback callback) {

		final Observer<String> subscriber = new Observer<String>() {

			@Override
			public void onCompleted() {
				Log.e("--------", "onCompleted");
			}

			@Override
			public void onError(Throwable e) {
				if (callback != null) {
					callback.onResult(false, "");
				}
				ToastUtils.showErrorMessage("打印结束--失败");
			}

			@Override
			public void onNext(String str) {

				if (callback != null) {
					callback.onResult(true, "");
				}
			}
		};

		Observable.create(new Observable.OnSubscribe<String>() {
			@Override
			public void call(Subscriber<? super String> sub) {
				String printDeviceName = DeviceSettings.getDeviceName(context, 1);
				int printType;
				// printType is 3, or 1 when fromRight is set; pmaPrintType 6 or 9 overrides either
				// to 6. For example, fromRight true with pmaPrintType 9 gives 6.
				if (!fromRight) {
					printType = 3;
				} else {
					printType = 1;
				}

				if (printSignleBean.getPmaPrintType() == 6 || printSignleBean.getPmaPrintType() == 9) {
					printType = 6;
				}

				PrintOrder printOrder = WaybillPrintBuilder.buildWaybillPrintData(context, printSignleBean, printType, printUrl, pdaLayoutList);

				if (printOrder != null) {
					// showToastOnUiThread is needed because this body runs on the IO thread.
					ToastUtils.showToastOnUiThread(context, "即将开始打印");
					if (all) {
						printOrder.setLabel("ALL");
					}
					dispatcher.printBill(printOrder, printDeviceName);
					sub.onNext("");
				}else{
					sub.onError(new NullPointerException());
				}
				// On the failure path this onCompleted never reaches the observer, because it has
				// already terminated with onError.
				sub.onCompleted();
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
	}

	/**
	 * Prints every URL in urlList through the BatchPrinter. The callback gets true once printAll
	 * returns, or false if anything throws.
	 */
	public static void printLabelsAsync(final Activity context, final BatchPrinter batchPrinter, final List<String> urlList, final Object object, final boolean all, final StringCallback callback) {

		final Observer<String> subscriber = new Observer<String>() {

			@Override
			public void onCompleted() {
				Log.e("--------", "onCompleted");
			}

			@Override
			public void onError(Throwable e) {
				if (callback != null) {
					callback.onResult(false, "");
				}
				ToastUtils.showErrorMessage("打印结束--失败");
			}

			@Override
			public void onNext(String str) {
				if (callback != null) {
					callback.onResult(true, "");
				}
			}
		};

		Observable.create(new Observable.OnSubscribe<String>() {
			@Override
			public void call(Subscriber<? super String> sub) {
				// The device name is read from settings on every call, so a changed printer
				// applies to the next print.
				String printDeviceName = DeviceSettings.getDeviceName(context, 1);
				ToastUtils.showToastOnUiThread(context, "即将开始打印");
				batchPrinter.printAll(urlList, printDeviceName);
				sub.onNext("");
				sub.onCompleted();
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
	}

	/**
	 * Builds a PrintSheet for several labels of one waybill and runs it through the PrintJobRunner
	 * on the configured printer.
	 */
	public static void printMultipleLabelsAsync(final Activity context, final PrintJobRunner finalPrintJobRunner, final PrintMultipleLabelsDto list, final String waybillNo, final String printType, final boolean all, final StringCallback printCallback) {

		final Observer<String> subscriber = new Observer<String>() {

			@Override
			public void onCompleted() {
				Log.e("--------", "onCompleted");
			}

			@Override
			public void onError(Throwable e) {
				if (printCallback != null) {
					printCallback.onResult(false, "");
				}
				ToastUtils.showErrorMessage("打印结束--失败");
			}

			@Override
			public void onNext(String result) {

				if (printCallback != null) {
					printCallback.onResult(true, "");
				}
			}
		};

		Observable.create(new Observable.OnSubscribe<String>() {
			@Override
			public void call(Subscriber<? super String> sub) {
				String printDeviceName = DeviceSettings.getDeviceName(context, 1);
				// A null sheet is reported as a NullPointerException through onError instead of
				// printing.
				PrintSheet printOrder = WaybillPrintBuilder.buildMultipleLabelsPrint(context, list, waybillNo, printType);

				if (printOrder != null) {
					ToastUtils.showToastOnUiThread(context, "即将开始打印");
					if (all) {
						printOrder.setLabel("ALL");
					}
					finalPrintJobRunner.print(printOrder, printDeviceName);
					sub.onNext("");
				}else{
					sub.onError(new NullPointerException());
				}
				sub.onCompleted();
			}
		}).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
	}
}
