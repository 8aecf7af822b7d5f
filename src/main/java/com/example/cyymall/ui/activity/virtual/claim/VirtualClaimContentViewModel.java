/*
 * Empty ViewModel that only fills the base activity's type parameter for
 * VirtualClaimContentActivity.
 */
package com.example.cyymall.ui.activity.virtual.claim;

import com.example.cyymall.mvvm.CyyBaseViewModel;

public class VirtualClaimContentViewModel extends CyyBaseViewModel {
}
