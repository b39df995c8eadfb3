/*
 * Mutable dictionary row of value name, value code and type, keyed by a boxed Long _id. It can be
 * built whole through the four-argument constructor, or built empty and then filled through
 * setters.
 */
package com.brilarix.pma.android.entitys.response.officialTrack;

public class DictionaryEntity {

    /**
     * Boxed, so a row can hold null here before an id is assigned; every setter also accepts null.
     */
    private Long _id;
    private String valueName;
    private String valueCode;
    private String type;

    public DictionaryEntity(Long _id, String valueName, String valueCode, String type) {
        this._id = _id;
        this.valueName = valueName;
        this.valueCode = valueCode;
        this.type = type;
    }

    public DictionaryEntity() {
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getValueName() {
        return valueName;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }

    public String getValueCode() {
        return valueCode;
    }

    public void setValueCode(String valueCode) {
        this.valueCode = valueCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
