package jp.co.fenvelin.android.stepbabyfood.models;

/**
 * One family member's request in the Families collection. status 0: waiting for approval, 1: approved.
 */
public class FamilyData {
    private String id; // Families のドキュメントID
    private String name;
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
