/* Stands in for the host platform: a date column of a list. */
package kd.bos.metadata.list;

public class DateListColumnAp extends ListColumnAp {
}
