/*
 * Mavericks view model over SelectFollowerState that holds six use cases, for finding followers
 * and group members, uploading advert images, adding or updating adverts and adding users to
 * groups. Instances come from FactoryCompanion, which hands both creation and initial state to a
 * ViewModelClassHolder for this class.
 */
package follower;

import com.airbnb.mvrx.MavericksViewModel;
import com.ralsafen.android.domain.usecase.advert.AddAdvertUseCase;
import com.ralsafen.android.domain.usecase.advert.UpdateAdvertUseCase;
import com.ralsafen.android.domain.usecase.group.AddUserToGroupUseCase;

import com.airbnb.mvrx.ViewModelContext;
import com.airbnb.mvrx.MavericksViewModelFactory;

import upload.UploadImageAdvertUseCase;

import userusecase.FindFollowerUseCase;
import userusecase.FindUsersByUidGroupUseCase;

import ui.viewmodel.ViewModelClassHolder;
import app.profile.support.OpenMavericksViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SelectFollowerViewModel extends OpenMavericksViewModel<SelectFollowerState> {
  public final FindFollowerUseCase findFollowerUseCase;
  public final UploadImageAdvertUseCase uploadImageAdvertUseCase;
  public final AddAdvertUseCase addAdvertUseCase;
  public final UpdateAdvertUseCase updateAdvertUseCase;
  public final FindUsersByUidGroupUseCase findUsersByUidGroupUseCase;
  public final AddUserToGroupUseCase addUserToGroupUseCase;
  /** The group-member collection that fetchUsersByUidGroup started last; the next one cancels it. */
  public kotlinx.coroutines.Job usersInGroupJob;

  static {
    new FactoryCompanion(null);
  }

  public SelectFollowerViewModel(SelectFollowerState initialState, FindFollowerUseCase findFollowerUseCase,
      UploadImageAdvertUseCase uploadImageAdvertUseCase, AddAdvertUseCase addAdvertUseCase,
      UpdateAdvertUseCase updateAdvertUseCase, FindUsersByUidGroupUseCase findUsersByUidGroupUseCase,
      AddUserToGroupUseCase addUserToGroupUseCase) {
    // The initial state goes to the base class; the use cases are only stored here.
    super(initialState);
    this.findFollowerUseCase = findFollowerUseCase;
    this.uploadImageAdvertUseCase = uploadImageAdvertUseCase;
    this.addAdvertUseCase = addAdvertUseCase;
    this.updateAdvertUseCase = updateAdvertUseCase;
    this.findUsersByUidGroupUseCase = findUsersByUidGroupUseCase;
    this.addUserToGroupUseCase = addUserToGroupUseCase;
  }

  public static final class FactoryCompanion implements MavericksViewModelFactory<SelectFollowerViewModel, SelectFollowerState> {
    /**
     * Built once per factory instance and tied to SelectFollowerViewModel.class; both factory
     * methods go through it.
     */
    public final ViewModelClassHolder<SelectFollowerViewModel, SelectFollowerState> stateFactory =
        new ViewModelClassHolder<>(SelectFollowerViewModel.class);

    /**
     * The marker is ignored, so this behaves like the no-argument constructor.
     */
    public FactoryCompanion(DefaultConstructorMarker marker) {}

    public FactoryCompanion() {}

    @Override
    public SelectFollowerViewModel create(ViewModelContext viewModelContext, SelectFollowerState state) {
      // Creation is left entirely to the holder, with the given context and state.
      return this.stateFactory.create(viewModelContext, state);
    }

    @Override
    public SelectFollowerState initialState(ViewModelContext viewModelContext) {
      return this.stateFactory.initialState(viewModelContext);
    }
  }
}
