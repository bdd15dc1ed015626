/*
 * A mutable row with a title, a source string and an isSelect flag, each readable and writable.
 */
package com.elveren.ogxworker.common.bean.ogx;

public class MyLiveList {

    private String title;
    private String source;
    /**
     * A primitive flag, so a new instance starts unselected (false) until setSelect is called.
     */
    private boolean isSelect;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
