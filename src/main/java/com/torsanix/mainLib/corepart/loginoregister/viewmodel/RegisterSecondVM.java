package com.torsanix.mainLib.corepart.loginoregister.viewmodel;

/**
 * 注册第二个页面的接口
 */
public interface RegisterSecondVM {
}
