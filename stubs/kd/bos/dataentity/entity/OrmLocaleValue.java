/* Stands in for the host platform: the multi-language value of a data object's text property. */
package kd.bos.dataentity.entity;

public class OrmLocaleValue extends LocaleString {
}
