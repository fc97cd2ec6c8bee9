/*
 * Base model contract for screens, adding nothing beyond IModel.
 */
package com.misaza.ringtone.base.contract;

public interface ContractModel extends com.jess.arms.mvp.IModel {
}
