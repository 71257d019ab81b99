/*
 * Carries the BindingBuildInfo annotation and nothing else, with no fields or methods.
 */
package com.braretor.pro;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
