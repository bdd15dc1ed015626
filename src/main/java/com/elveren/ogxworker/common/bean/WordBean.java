/*
 * Pairs a text fragment with its position. indexNum is a boxed Integer, so it may be null, and
 * unboxing it then throws.
 */
package com.elveren.ogxworker.common.bean;

public class WordBean {

    private String content;
    private Integer indexNum;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getIndexNum() {
        return indexNum;
    }

    public void setIndexNum(Integer indexNum) {
        this.indexNum = indexNum;
    }
}
