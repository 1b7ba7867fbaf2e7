/* Stands in for the host platform: a common filter column on base data. */
package kd.bos.metadata.filter;

public class CommonBaseDataFilterColumnAp extends FilterColumnAp {
}
