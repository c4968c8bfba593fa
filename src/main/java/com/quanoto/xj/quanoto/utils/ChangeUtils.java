package com.quanoto.xj.quanoto.utils;

/**
 * Labels of the tender detail screen from the tender's status name: a finished tender is shown as
 * a project with its completion time, any other as a tender with its publish time.
 */
public class ChangeUtils {

    public static String isTitle(String status_name) {
        return isDone(status_name) ? "项目详情" : "招标详情";
    }

    public static String isComplete(String status_name) {
        return isDone(status_name) ? "完成时间" : "发布时间";
    }

    private static boolean isDone(String status_name) {
        return status_name != null && status_name.contains("完成");
    }
}
