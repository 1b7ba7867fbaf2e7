/* Stands in for the host platform: the import and export flags of a field. */
package kd.bos.entity;

public class Features {

    private boolean importable = true;

    private boolean exportable = true;

    public boolean isImportable() {
        return importable;
    }

    public void setImportable(boolean importable) {
        this.importable = importable;
    }

    public boolean isExportable() {
        return exportable;
    }

    public void setExportable(boolean exportable) {
        this.exportable = exportable;
    }
}
