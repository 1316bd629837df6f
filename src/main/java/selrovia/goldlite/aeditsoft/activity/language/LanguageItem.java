/*
 * Holds one language choice: a display name, the code stored as the preference, and whether it is
 * the current choice.
 */
package selrovia.goldlite.aeditsoft.activity.language;

public class LanguageItem {
    String name;
    String code;
    boolean selected;

    public LanguageItem(String name, String code, boolean selected) {
        this.name = name;
        this.code = code;
        this.selected = selected;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
