/*
 * Holds one pair of key and value strings; findValueByKey scans a list of such pairs in order and
 * returns the first match's value.
 */
package app.model;

import java.util.List;

public class NameValue {
    public String getKey() {
        return this.key;
    }
    public String getValue() {
        return this.value;
    }
    public void setKey(String key) {
        this.key = key;
    }
    // The timestamp is not stored.
    public void setTimestamp(long timestamp) {
    }


    public void setValue(String value) {
        this.value = value;
    }
    private String key;
    private String value;
    /**
     * if value not found returns blank
     */
    public  static String findValueByKey(String key, List<NameValue> items){
        for (NameValue item: items) {
            // An entry with a null key is skipped, and a null search key never matches.
            if(item.getKey()!=null && item.getKey().equals(key)){
                return item.getValue();
            }
        }
        // Reached when nothing matches or the list is empty.
        return "";
    }
}
