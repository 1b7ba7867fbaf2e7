/* Stands in for the host platform: queries of an entity's table, run on the stand-in's database. */
package kd.bos.servicehelper;

import kd.bos.algo.DataSet;
import kd.bos.db.DB;
import kd.bos.db.DBRoute;

public class QueryServiceHelper {

    private static final DBRoute ROUTE = new DBRoute("basedata");

    /**
     * Selects the fields of every row of the entity's table, in the order given where one is.
     * No caller here passes filters, and the stand-in applies none.
     */
    public static DataSet queryDataSet(String algoKey, String entityName, String selectFields,
                                       Object[] filters, String orderBy) {
        String sql = "select " + selectFields + " from " + entityName
                + (orderBy == null ? "" : " order by " + orderBy);
        return DB.queryDataSet(algoKey, ROUTE, sql);
    }
}
