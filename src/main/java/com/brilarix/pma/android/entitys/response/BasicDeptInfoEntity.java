package com.brilarix.pma.android.entitys.response;

import java.util.List;

/**
 * Holds two lists side by side. Either may be null when not set, and nothing relates their sizes.
 */
public class BasicDeptInfoEntity {
	private List<ExpressOutFitGoodsVO> expGoodList;
	
	private List<PromptLanguageVO> promptLanguageList;	

	/**
	 * @return the expGoodList
	 */
	public List<ExpressOutFitGoodsVO> getExpGoodList() {
		return expGoodList;
	}

	/**
	 * @param expGoodList the expGoodList to set
	 */
	public void setExpGoodList(List<ExpressOutFitGoodsVO> expGoodList) {
		this.expGoodList = expGoodList;
	}

	/**
	 * @return the promptLanguageList
	 */
	public List<PromptLanguageVO> getPromptLanguageList() {
		return promptLanguageList;
	}

	/**
	 * @param promptLanguageList the promptLanguageList to set
	 */
	public void setPromptLanguageList(List<PromptLanguageVO> promptLanguageList) {
		this.promptLanguageList = promptLanguageList;
	}
	

}
