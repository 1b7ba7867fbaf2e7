/*
 * Stands in for the host platform: its database service, on one H2 database in memory that every
 * route reaches. At the first connection it makes the host's assistant-type tables, empty.
 */
package kd.bos.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;

public class DB {

    private static Connection connection;

    private static synchronized Connection getConnection() throws SQLException {
        if (connection == null) {
            connection = DriverManager.getConnection("jdbc:h2:mem:host;DB_CLOSE_DELAY=-1");
            execute(null, "create table ai_asstacttype (flexfiled varchar(64), name varchar(255),"
                    + " datatype varchar(8), valuesource varchar(64), assistanttype bigint)");
            execute(null, "create table bd_asstacttype (number varchar(64), name varchar(255),"
                    + " flexfield varchar(64), valuetype varchar(8), valuesource varchar(64), assistanttype bigint)");
        }
        return connection;
    }

    /**
     * Runs one statement with its values as parameters; a database error is thrown unchecked.
     */
    public static void execute(DBRoute route, String sql, Object... params) {
        try (PreparedStatement statement = getConnection().prepareStatement(sql)) {
            for (int i = 0; i < params.length; i++) {
                statement.setObject(i + 1, params[i]);
            }
            statement.execute();
        } catch (SQLException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /**
     * Runs one query and reads all its rows, their columns by lowercase label.
     */
    public static DataSet queryDataSet(String algoKey, DBRoute route, String sql) {
        List<Row> rows = new ArrayList<>();
        try (PreparedStatement statement = getConnection().prepareStatement(sql);
             ResultSet resultSet = statement.executeQuery()) {
            ResultSetMetaData columns = resultSet.getMetaData();
            while (resultSet.next()) {
                Map<String, Object> values = new HashMap<>();
                for (int i = 1; i <= columns.getColumnCount(); i++) {
                    values.put(columns.getColumnLabel(i).toLowerCase(), resultSet.getObject(i));
                }
                rows.add(new Row(values));
            }
        } catch (SQLException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
        return new DataSet(rows);
    }
}
