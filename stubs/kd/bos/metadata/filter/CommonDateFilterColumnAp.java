/* Stands in for the host platform: a common filter column on a date. */
package kd.bos.metadata.filter;

public class CommonDateFilterColumnAp extends FilterColumnAp {
}
