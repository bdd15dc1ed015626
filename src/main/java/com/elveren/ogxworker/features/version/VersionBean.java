package com.elveren.ogxworker.features.version;

public class VersionBean {
    public String apkUrl; // 下载的地址
    public String updateTitle; // 更新标题
    public String changeLog; // 更新内容
    public int versionCode; // 最新的app版本
    public String versionName; // 最新的app版本名称
}
