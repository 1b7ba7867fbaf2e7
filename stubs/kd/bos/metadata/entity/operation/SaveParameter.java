/* Stands in for the host platform: the parameter of a save operation. */
package kd.bos.metadata.entity.operation;

public class SaveParameter {

    private String afterOperation;

    public void setAfterOperation(String afterOperation) {
        this.afterOperation = afterOperation;
    }
}
