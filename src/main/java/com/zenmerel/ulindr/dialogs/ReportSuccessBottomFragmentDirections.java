/*
 * Offers one action without arguments from the report-success sheet, wrapping the action_close id
 * in an ActionOnlyNavDirections.
 */
package com.zenmerel.ulindr.dialogs;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenmerel.ulindr.R;

public class ReportSuccessBottomFragmentDirections {
  private ReportSuccessBottomFragmentDirections() {
  }

  public static NavDirections actionClose() {
    return new ActionOnlyNavDirections(R.id.action_close);
  }
}
