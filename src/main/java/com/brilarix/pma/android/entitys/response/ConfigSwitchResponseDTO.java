/*
 * Holds one configuration switch returned by a service: its name, its value, a confirmation prompt
 * and an extension string.
 */
package com.brilarix.pma.android.entitys.response;

/**
 * 配置开关接口返回的DTO
 */
public class ConfigSwitchResponseDTO{

	/**
	 * 配置开关名称
	 */
	private String configurationSwitchName;

	/**
	 * 配置开关值
	 */
	private String configurationSwitchValue;
	
	/**
	 * 确认提示
	 */
	private String confirmationPrompt;
	
	/**
	 * 扩展
	 */
	private String extend;

	public String getConfigurationSwitchName() {
		return configurationSwitchName;
	}

	/**
	 * Each setter returns this, so calls can be chained, e.g. new
	 * ConfigSwitchResponseDTO().setConfigurationSwitchName(n).setConfigurationSwitchValue(v).
	 */
	public ConfigSwitchResponseDTO setConfigurationSwitchName(String configurationSwitchName) {
		this.configurationSwitchName = configurationSwitchName;
		return this;
	}

	/**
	 * The switch value comes back as raw text and is not parsed here; callers decide how to read
	 * it.
	 */
	public String getConfigurationSwitchValue() {
		return configurationSwitchValue;
	}

	public ConfigSwitchResponseDTO setConfigurationSwitchValue(String configurationSwitchValue) {
		this.configurationSwitchValue = configurationSwitchValue;
		return this;
	}

	public String getConfirmationPrompt() {
		return confirmationPrompt;
	}

	public ConfigSwitchResponseDTO setConfirmationPrompt(String confirmationPrompt) {
		this.confirmationPrompt = confirmationPrompt;
		return this;
	}

	public String getExtend() {
		return extend;
	}

	public ConfigSwitchResponseDTO setExtend(String extend) {
		this.extend = extend;
		return this;
	}
	
}
