/*
 * Groups the inputs of one maintenance request: four text values plus a list of files. All are
 * behind plain accessors, with no validation or parsing.
 */
package com.elveren.ogxworker.common.bean.ogx;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class MaintainConteneBean implements Serializable {
    private String maintainEvn;
    private String maintainCount;
    private String heigher;
    private String thanksCost;
    /**
     * java.io.File is Serializable, so the bean serializes as long as the List implementation
     * stored here is serializable too. Only the file paths travel, not the file contents.
     */
    private List<File> filelist;

    public String getMaintainEvn() {
        return maintainEvn;
    }

    public void setMaintainEvn(String maintainEvn) {
        this.maintainEvn = maintainEvn;
    }

    public String getMaintainCount() {
        return maintainCount;
    }

    public void setMaintainCount(String maintainCount) {
        this.maintainCount = maintainCount;
    }

    public String getHeigher() {
        return heigher;
    }

    public void setHeigher(String heigher) {
        this.heigher = heigher;
    }

    public String getThanksCost() {
        return thanksCost;
    }

    public void setThanksCost(String thanksCost) {
        this.thanksCost = thanksCost;
    }

    public List<File> getFilelist() {
        return filelist;
    }

    public void setFilelist(List<File> filelist) {
        this.filelist = filelist;
    }
}
