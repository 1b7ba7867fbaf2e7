/* Stands in for the host platform: a filter column of a filter scheme. */
package kd.bos.metadata.filter;

public class SchemeFilterColumnAp extends FilterColumnAp {
}
