/*
 * View callbacks for a loaded item list, network errors, failure messages from the server and
 * progress bar visibility.
 */
package com.telbelia.socialtv.tvhomeapp.view;

import java.util.List;

public interface IBootView<T> {
    void showData(List<T> list);

    // 网络访问失败
    void showError(String msg);

    // 显示进度条
    void progisShow(int visible);

    // 返回失败信息
    void failureMsg(String msg);
}
