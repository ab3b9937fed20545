/*
 * Gives NewVM the BaseHostDiscoverVM contract unchanged and adds no methods of its own.
 */
package com.torsanix.mainLib.corepart.livehost.viewmodel;

import com.torsanix.mainLib.base.BaseHostDiscoverVM;

public interface NewVM extends BaseHostDiscoverVM {

}
