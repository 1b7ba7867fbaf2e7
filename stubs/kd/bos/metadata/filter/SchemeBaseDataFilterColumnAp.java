/* Stands in for the host platform: a filter column of a filter scheme on base data. */
package kd.bos.metadata.filter;

public class SchemeBaseDataFilterColumnAp extends SchemeFilterColumnAp {
}
