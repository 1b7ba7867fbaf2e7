/* Stands in for the host platform: a plug-in that the host loads for a form or an operation. */
package kd.bos.metadata;

public class Plugin {

    private String description;

    private String className;

    private String scriptNumber;

    private boolean enabled;

    public void setDescription(String description) {
        this.description = description;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getScriptNumber() {
        return scriptNumber;
    }

    public void setScriptNumber(String scriptNumber) {
        this.scriptNumber = scriptNumber;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
