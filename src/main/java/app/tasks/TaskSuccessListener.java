/*
 * A task success listener that ignores the result it receives.
 */
package app.tasks;

import com.huawei.hmf.tasks.OnSuccessListener;

public final class TaskSuccessListener implements OnSuccessListener {
  @Override // com.huawei.hmf.tasks.OnSuccessListener
  public void onSuccess(Object result) {
  }
}
