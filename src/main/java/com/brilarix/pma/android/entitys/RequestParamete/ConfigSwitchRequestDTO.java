/*
 * Request naming a configuration switch, with an extra extend field. The setters return this, so
 * calls chain, as in new ConfigSwitchRequestDTO().setConfigurationSwitchName(n).setExtend(e).
 */
package com.brilarix.pma.android.entitys.RequestParamete;

public class ConfigSwitchRequestDTO {

    //配置开关编码
    private String configurationSwitchName;
    //扩展字段
    private String extend;

    public String getConfigurationSwitchName() {
        return configurationSwitchName;
    }

    public ConfigSwitchRequestDTO setConfigurationSwitchName(String configurationSwitchName) {
        this.configurationSwitchName = configurationSwitchName;
        return this;
    }

    public String getExtend() {
        return extend;
    }

    public ConfigSwitchRequestDTO setExtend(String extend) {
        this.extend = extend;
        return this;
    }
}
