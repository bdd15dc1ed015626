/*
 * Carries a File and an unrelated name string, and isUserEnable reports whether that file exists.
 */
package com.elveren.ogxworker.common.bean;

import java.io.File;
import java.io.Serializable;

public class DebtapplyDealEditBean implements Serializable {


   private File filelist;
   private String filelistNameSting;

    public File getFilelist() {
        return filelist;
    }

    public void setFilelist(File filelist) {
        this.filelist = filelist;
    }

    public String getFilelistNameSting() {
        return filelistNameSting;
    }

    public void setFilelistNameSting(String filelistNameSting) {
        this.filelistNameSting = filelistNameSting;
    }

    /**
     * True only when a file is set and exists on disk; the disk is queried on every call, so
     * results can differ between calls.
     */
    public boolean isUserEnable() {
        if (filelist != null && filelist.exists()) {
            return true;
        } else {

            return false;
        }
    }
}
