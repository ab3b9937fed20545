package com.torsanix.mainLib.corepart.loginoregister.viewmodel;

import java.util.HashMap;

/**
 * 注册第三个页面
 */
public interface RegisterThirdVM {

    /**
     * 登录
     */
    void login(HashMap<String, Object> params);

}
