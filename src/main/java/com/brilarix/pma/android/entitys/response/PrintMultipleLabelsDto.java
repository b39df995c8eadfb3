/*
 * Bundles the payloads for one combined print job: receipt, stub, wood-frame label and electronic
 * waybill label objects, plus a reprint count and a label count. Each accessor reads or assigns
 * its field directly. Nothing is checked or copied, so the nested objects stay shared with whoever
 * passed them in, and any of them may be null.
 */
package com.brilarix.pma.android.entitys.response;

public class PrintMultipleLabelsDto {

    private PrintReceiptDto printReceiptDto;//打印回单实体
    private PrintStubDto printNewStubDto;//打印存根联实体
    private PdaWoodLabelDto pdaWoodLabelDto;//打印木架标贴实体
    private PrintNewWaybillLabelDto printNewWaybillLabelDto;//打印电子面单实体
    /**
     * Held as a String, so an unset value is null and any numeric parsing is left to the reader,
     * unlike the int label count below.
     */
    private String pmaPrintNum;//补打数量
    /**
     * Primitive int, so it reads 0 until set and can never be null, and the setter accepts any
     * value, including negatives.
     */
    private int pmaPrintEtikette ;//打印标贴数量


    public PrintReceiptDto getPrintReceiptDto() {
        return printReceiptDto;
    }

    public void setPrintReceiptDto(PrintReceiptDto printReceiptDto) {
        this.printReceiptDto = printReceiptDto;
    }

    public PrintStubDto getPrintNewStubDto() {
        return printNewStubDto;
    }

    public void setPrintNewStubDto(PrintStubDto printNewStubDto) {
        this.printNewStubDto = printNewStubDto;
    }

    public PdaWoodLabelDto getPdaWoodLabelDto() {
        return pdaWoodLabelDto;
    }

    public void setPdaWoodLabelDto(PdaWoodLabelDto pdaWoodLabelDto) {
        this.pdaWoodLabelDto = pdaWoodLabelDto;
    }

    public PrintNewWaybillLabelDto getPrintNewWaybillLabelDto() {
        return printNewWaybillLabelDto;
    }

    public void setPrintNewWaybillLabelDto(PrintNewWaybillLabelDto printNewWaybillLabelDto) {
        this.printNewWaybillLabelDto = printNewWaybillLabelDto;
    }

	public String getPmaPrintNum() {
		return pmaPrintNum;
	}

	public void setPmaPrintNum(String pmaPrintNum) {
		this.pmaPrintNum = pmaPrintNum;
	}

	public int getPmaPrintEtikette() {
		return pmaPrintEtikette;
	}

	public void setPmaPrintEtikette(int pmaPrintEtikette) {
		this.pmaPrintEtikette = pmaPrintEtikette;
	}
}
