/* Stands in for the host platform: a decimal column of a list. */
package kd.bos.metadata.list;

public class DecimalListColumnAp extends ListColumnAp {
}
