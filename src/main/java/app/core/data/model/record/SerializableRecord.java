/*
 * Mutable bean holding five text fields and a count, with paired getters and setters. It
 * implements Serializable, so default Java serialization writes every field.
 */
package app.core.data.model.record;

import java.io.Serializable;

public class SerializableRecord implements Serializable {

    /**
     * Fields are package-private, so classes in this package can read and write them without going
     * through the accessors.
     */
    String label;
    String code;
    String description;
    String type;
    String value;
    /**
     * Starts at zero until setCount is called.
     */
    int count;

    public String getValue() {
        return value;
    }
    public String getDescription() {
        return description;
    }
    public String getLabel() {
        return label;
    }
    public int getCount() {
        return count;
    }
    public String getType() {
        return type;
    }
    public String getCode() {
        return code;
    }

    public void setValue(String value) {
        this.value = value;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public void setLabel(String label) {
        this.label = label;
    }
    public void setCount(int count) {
        this.count = count;
    }
    public void setType(String type) {
        this.type = type;
    }
    public void setCode(String code) {
        this.code = code;
    }
    public void setNote(String note) {
        // The value is not stored.
    }
}
