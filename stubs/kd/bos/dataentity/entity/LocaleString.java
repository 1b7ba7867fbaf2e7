/* Stands in for the host platform: a text in several languages, keyed by language code. */
package kd.bos.dataentity.entity;

import java.util.HashMap;

import kd.bos.lang.Lang;

public class LocaleString extends HashMap<String, String> {

    public LocaleString() {
    }

    public LocaleString(String value) {
        setLocaleValue(value);
    }

    public String getLocaleValue() {
        return get(Lang.get().toString());
    }

    public void setLocaleValue(String value) {
        put(Lang.get().toString(), value);
    }

    public String getLocaleValue_zh_CN() {
        return get("zh_CN");
    }

    public void setLocaleValue_zh_CN(String value) {
        put("zh_CN", value);
    }

    public String getLocaleValue_en() {
        return get("en_US");
    }

    public void setLocaleValue_en(String value) {
        put("en_US", value);
    }

    public String getLocaleValue_zh_TW() {
        return get("zh_TW");
    }

    public void setLocaleValue_zh_TW(String value) {
        put("zh_TW", value);
    }

    public String getItem(String language) {
        return get(language);
    }

    public void setItem(String language, String value) {
        put(language, value);
    }

    /**
     * The text of the current language, or "" where it has none.
     */
    @Override
    public String toString() {
        String value = getLocaleValue();
        return value == null ? "" : value;
    }
}
