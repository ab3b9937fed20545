package com.torsanix.mainLib.corepart.loginoregister.viewmodel;

/**
 * 注册第二个页面的实现
 */
public class RegisterSecondVMImpl implements RegisterSecondVM {

}
