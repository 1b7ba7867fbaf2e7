/* Stands in for the host platform: the business switches of an entity. */
package kd.bos.metadata.entity;

public class BusinessControl {

    private boolean enableImport;

    private boolean qingAnalysis;

    public boolean isEnableImport() {
        return enableImport;
    }

    public void setEnableImport(boolean enableImport) {
        this.enableImport = enableImport;
    }

    public void setQingAnalysis(boolean qingAnalysis) {
        this.qingAnalysis = qingAnalysis;
    }
}
