/*
 * A task failure listener that ignores the exception it receives.
 */
package app.tasks;

import com.huawei.hmf.tasks.OnFailureListener;

public final class TaskFailureListener implements OnFailureListener {
  @Override // com.huawei.hmf.tasks.OnFailureListener
  public void onFailure(Exception exception) {
  }
}
