/*
 * Exercises FAFTableUtil.createOrDropTable against the database reached through DB: creating and
 * dropping a demo table, recreating it over an existing one, dropping one that is absent, and
 * rejecting bad arguments. Rows are inserted and the table probed directly, so each test checks
 * the table's real state as well as the returned result. Tests use mixed-case and lowercase names
 * and expect both to reach the same table.
 */
package kd.macc.faf.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import kd.bos.db.DB;
import kd.bos.db.DBRoute;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.macc.faf.enums.FAFSyncLogStatusEnum;
import kd.macc.faf.enums.FAFWorkTaskTypeEnum;
import kd.macc.faf.model.impl.IDataMapEntry;

class FAFTableUtilTest {

    private static final FAFWorkTaskTypeEnum CREATE = FAFWorkTaskTypeEnum.Create_Table_Task;

    private static final FAFWorkTaskTypeEnum DROP = FAFWorkTaskTypeEnum.Drop_Table_Task;

    @AfterEach
    void dropDemoTable() {
        // Runs after every test, including those that leave the table in place; dropping an absent
        // table succeeds, so this is harmless when a test already dropped it.
        FAFTableUtil.createOrDropTable(1001L, DROP, "t_faf_demo", null, false);
    }

    private static void insertRow() {
        // The insert succeeds only while the table exists with an fid column, so it also confirms
        // that creation really happened.
        DB.execute(new DBRoute("faf"), "insert into t_faf_demo (fid) values (?)", 1L);
    }

    private static boolean tableExists() {
        try {
            // Any IllegalStateException from the query counts as the table being absent, and the
            // set is closed at once.
            QueryServiceHelper.queryDataSet("FAFTableUtilTest", "t_faf_demo", "fid", null, null).close();
            return true;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    @Test
    void createsAndDropsTheModelsTable() {
        IDataMapEntry<FAFSyncLogStatusEnum, String> created =
                FAFTableUtil.createOrDropTable(1001L, CREATE, "T_FAF_Demo", "演示表", false, false);
        assertEquals(FAFSyncLogStatusEnum.SUCCESS, created.getKey());
        insertRow();
        assertTrue(FAFTableUtil.createOrDropTable(1001L, DROP, "T_FAF_Demo", "演示表", null));
        assertFalse(tableExists());
    }

    @Test
    void reCreateDropsTheOldTableFirst() {
        FAFTableUtil.createOrDropTable(1001L, CREATE, "T_FAF_Demo", "演示表", false);
        insertRow();
        // A true last flag replaces the existing table. A later create with false on the existing
        // table must fail with the database error instead of returning a result.
        assertTrue(FAFTableUtil.createOrDropTable(1001L, CREATE, "T_FAF_Demo", "演示表", true));
        insertRow();
        assertThrows(IllegalStateException.class,
                () -> FAFTableUtil.createOrDropTable(1001L, CREATE, "T_FAF_Demo", "演示表", false));
    }

    @Test
    void droppingATableThatIsNotThereSucceeds() {
        assertTrue(FAFTableUtil.createOrDropTable(1001L, DROP, "t_faf_missing", "演示表", false));
    }

    @Test
    void badInputFailsAndTouchesNoTable() {
        FAFTableUtil.createOrDropTable(1001L, CREATE, "T_FAF_Demo", "演示表", false);
        // Blank name, null id, zero id and null task type must each be rejected; the two DROP
        // inputs name the existing table, so the final existence check proves none of them ran.
        Object[][] inputs = {{1001L, CREATE, " "}, {null, DROP, "t_faf_demo"}, {0L, DROP, "t_faf_demo"},
                {1001L, null, "t_faf_demo"}};
        for (Object[] input : inputs) {
            IDataMapEntry<FAFSyncLogStatusEnum, String> result = FAFTableUtil.createOrDropTable((Long) input[0],
                    (FAFWorkTaskTypeEnum) input[1], (String) input[2], "演示表", true, false);
            assertEquals(FAFSyncLogStatusEnum.FAILURE, result.getKey());
            assertEquals("参数不合法。", result.getValue());
        }
        assertTrue(tableExists());
    }
}
