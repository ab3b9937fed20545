/*
 * Sends an email login request through the NetManager singleton. The password is turned into an
 * MD5 string by HashUtil and sent along with the DataConst device UUID and device name. A log line
 * follows. Nothing here reads or waits for a reply.
 */
package com.torsanix.mainLib.corepart.loginoregister.model;

import com.torsanix.mainLib.constant.DataConst;
import com.torsanix.mainLib.corepart.loginoregister.viewmodel.LoginVM;
import com.torsanix.mainLib.network.NetManager;
import com.torsanix.mainLib.utils.HashUtil;
import com.torsanix.mainLib.utils.LogUtil;

public class LoginMImpl implements LoginM {
    private LoginVM loginVM;
    private NetManager netManager;

    public LoginMImpl(LoginVM loginVM) {
        this.loginVM = loginVM;
        netManager = NetManager.getInstance();
    }

    @Override
    public void login(String email, String password) {
        netManager.loginWithEmail(email, HashUtil.getMD5String(password), DataConst.UUID, DataConst.DEVICENAME);
        LogUtil.log(true,"登陆中。。。。");
    }


}
