/*
 * Contract for saving and reading the applied entity and for reading the apply button.
 */
package app.applied;

import com.welnotix.data.model.entity.apply.AppliedEntity;
import com.welnotix.data.model.entity.buttons.ButtonEntity;

public interface AppliedStore {
    void saveAppliedEntity(AppliedEntity value);

    AppliedEntity getAppliedEntity();

    ButtonEntity getApplyButton();
}
