/* Stands in for the host platform: the languages, of which the stand-in's current one is zh_CN. */
package kd.bos.lang;

public enum Lang {
    zh_CN, en_US, zh_TW;

    public static Lang get() {
        return zh_CN;
    }
}
