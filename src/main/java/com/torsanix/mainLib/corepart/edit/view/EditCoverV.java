/*
 * Declares the callbacks of a cover-editing view: going back, adding and uploading a big cover,
 * choosing small covers, setting the big cover and deleting small covers by index, with success
 * and failure callbacks for upload, set and delete.
 */
package com.torsanix.mainLib.corepart.edit.view;

import android.view.View;

/*
1.添加大图焦点触发
2.大图的加载 、加载失败 、打开等等
3.添加小图时   焦点触发
4.小图正常显示，加载失败，重新上传等等
5.设置大封面
 */
public interface EditCoverV extends View.OnClickListener{
    void back();
    void addBigCover();
    void upLoadCover(String cover);
    void upLoadCoverSuccess(String cover);
    void upLoadCoverFailed();

    void addSmallCover();
    void afterSmallCoverChoose(String url);

    void setBigCover(String cover);
    void setBigCoverSuccess(String cover);
    void setBigCoverFailed();

    void deleteSmallCover(int index);
    void deleteSmallCoverSuccess(int index);
    void deleteSmallCoverFailed();

    void afterBigCoverChoose(String url);
}
