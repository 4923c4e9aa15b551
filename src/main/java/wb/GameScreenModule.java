/*
 * Holds one set of fields that either constructor can fill, which is why they are typed Object.
 * The first constructor builds a screen-level provider graph: ProviderFactory instances with
 * numeric ids pull bindings from an AppComponent, module-backed providers add screen-specific
 * pieces, and larger factories combine them, ending in footerLayout. The second constructor stores
 * views passed in by position. Code reading a field must know which constructor ran, because the
 * same field holds a provider in one case and a view in the other.
 */
package wb;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.renvotra.connectfourgame.view.CupAndCoinView;

import di.provider.DoubleCheckProvider;
import di.provider.InstanceFactory;

import lb.ControllerProvider;

import vb.ControllerFactory;
import vb.DependentProvider;
import vb.MoveTilesFactory;
import vb.WrappingProvider;

import w4.CoinController;

import xb.AuthModule;
import xb.ModuleProvider;
import xb.StorageModuleProvider;

public final class GameScreenModule {
    /**
     * These six fields are not final because the provider constructor never assigns them, so they
     * stay null when that constructor is used.
     */
    public Object rootLayout;
    public Object contentLayout;
    public Object instructionsLayout;
    public Object statsLayout;
    public Object messageView;
    public Object descriptionView;
    /**
     * The remaining fields are final and set by both constructors.
     */
    public final Object backButton;
    public final Object hintButton;
    public final Object shuffleButton;
    public final Object resetButton;
    public final Object titleView;
    public final Object boardLayout;
    public final Object boardImage;
    public final Object avatarImage;
    public final Object loadingBar;
    public final Object scoreText;
    public final Object timerText;
    public final Object movesText;
    public final Object stageText;
    public final Object cupView;
    public final Object coinText;
    public final Object coinView;
    public final Object cupText;
    public final Object goalText;
    public final Object rewardText;
    public final Object bonusText;
    public final Object hintText;
    public final Object shuffleText;
    public final Object resetText;
    public final Object backText;
    public final Object boardHint;
    public final Object tileCount;
    public final Object tileText;
    public final Object gridText;
    public final Object footerText;
    public final Object footerLayout;

    /**
     * Every ProviderFactory here shares component, and the id picks which of its fields is read on
     * get(). For example, id 2 returns component.sessionProvider and id 13 returns
     * component.settingsProvider, both as StateStore.
     */
    public GameScreenModule(xb.StorageModule storageModule, AuthModule authModule, AppComponent component, vb.SessionController sessionController, CoinController coinController) {
        this.hintButton = this;
        this.backButton = storageModule;
        this.shuffleButton = new ProviderFactory(component, 2);
        this.resetButton = new ProviderFactory(component, 13);
        this.titleView = new ProviderFactory(component, 6);
        this.boardLayout = new ProviderFactory(component, 7);

        // Id 10 reads component.repositoryProvider as a ResultCallback; it is combined with
        // boardImage into avatarImage.
        ProviderFactory userProvider = new ProviderFactory(component, 10);
        this.boardImage = new ModuleProvider(authModule, 2);
        this.avatarImage = DoubleCheckProvider.of(new xb.ModuleBackedProvider(authModule, userProvider, (xe.Provider) this.boardImage, 1));
        // localStorage wraps avatarImage and is used only as an input to storageRepo.
        xe.Provider localStorage = DoubleCheckProvider.of(new WrappingProvider((xe.Provider) this.avatarImage, 0));

        ProviderFactory context = new ProviderFactory(component, 4);
        this.loadingBar = new ProviderFactory(component, 15);
        // storageRepo combines storageModule, localStorage, the component's coreExecutor returned
        // as Application (id 4) and its networkExecutor returned as NetworkService (id 15).
        xe.Provider storageRepo = DoubleCheckProvider.of(new xb.StorageRepositoryFactory(storageModule, localStorage, context, (xe.Provider) this.loadingBar));

        ProviderFactory preferences = new ProviderFactory(component, 1);
        this.scoreText = new ProviderFactory(component, 17);
        this.timerText = new ProviderFactory(component, 11);
        this.movesText = new ProviderFactory(component, 16);
        this.stageText = new ProviderFactory(component, 3);
        // cupView is shared by coinText and goalText, so it must be created before both.
        this.cupView = new StorageModuleProvider(storageModule, 2);
        this.coinText = new DependentProvider(storageModule, (xe.Provider) this.cupView, 1);
        this.coinView = new StorageModuleProvider(storageModule, 1);
        // cupText uses id 9, which reads component.userProvider as ib.UserService, and it feeds
        // only goalText.
        this.cupText = new ProviderFactory(component, 9);
        this.goalText = new xb.ModuleBackedProvider(storageModule, (xe.Provider) this.cupView, (xe.Provider) this.cupText, 0);
        // sessionController is checked here, before it is wrapped, so a null fails at construction
        // with this message instead of later when rewardText is read.
        if (sessionController == null) {
            throw new NullPointerException("instance cannot be null");
        }
        this.rewardText = new InstanceFactory(sessionController);
        this.bonusText = new ProviderFactory(component, 5);

        // hintText collects fifteen inputs; the casts are needed because the fields are typed
        // Object, and each field passed must already hold a provider, which is why it is built
        // after every one of them.
        this.hintText = DoubleCheckProvider.of(new ControllerFactory(
                (xe.Provider) this.shuffleButton,
                (xe.Provider) this.resetButton,
                (xe.Provider) this.titleView,
                (xe.Provider) this.boardLayout,
                storageRepo,
                preferences,
                (xe.Provider) this.scoreText,
                (xe.Provider) this.timerText,
                (xe.Provider) this.movesText,
                (xe.Provider) this.stageText,
                (xe.Provider) this.coinText,
                (xe.Provider) this.coinView,
                (xe.Provider) this.goalText,
                (xe.Provider) this.rewardText,
                (xe.Provider) this.bonusText
        ));

        this.shuffleText = new ProviderFactory(component, 14);
        this.resetText = new StorageModuleProvider(storageModule, 0);
        // coinController gets the same null check as sessionController before it is wrapped in
        // backText.
        if (coinController == null) {
            throw new NullPointerException("instance cannot be null");
        }
        this.backText = new InstanceFactory(coinController);
        // Id 0 reads component.tokenProvider, and id 8 reads component.clockProvider as
        // ClockService.
        this.boardHint = new ProviderFactory(component, 0);
        this.tileCount = new ProviderFactory(component, 8);

        // tileText passes boardLayout (id 7) to ControllerProvider; each get() on id 7 returns a
        // new yb.DefaultImplementation.
        this.tileText = DoubleCheckProvider.of(new ControllerProvider(
                (xe.Provider) this.resetText,
                (xe.Provider) this.backText,
                (xe.Provider) this.boardHint,
                (xe.Provider) this.coinView,
                (xe.Provider) this.boardLayout,
                (xe.Provider) this.tileCount,
                (xe.Provider) this.bonusText,
                1
        ));

        // gridText is not wrapped by DoubleCheckProvider.of, unlike tileText, which it takes as an
        // input; tileText must therefore be built first.
        this.gridText = new MoveTilesFactory(
                (xe.Provider) this.timerText,
                (xe.Provider) this.boardLayout,
                (xe.Provider) this.scoreText,
                (xe.Provider) this.movesText,
                (xe.Provider) this.titleView,
                (xe.Provider) this.stageText,
                (xe.Provider) this.tileText,
                (xe.Provider) this.goalText
        );

        // Id 12 reads component.timerProvider as an Executor.
        this.footerText = new ProviderFactory(component, 12);

        // The final node takes hintText and gridText, so it is built last, and footerLayout is the
        // only field that holds it.
        xe.Provider rewardController = DoubleCheckProvider.of(new ControllerProvider(
                (xe.Provider) this.hintText,
                (xe.Provider) this.shuffleText,
                (xe.Provider) this.goalText,
                (xe.Provider) this.coinView,
                (xe.Provider) this.gridText,
                (xe.Provider) this.tileCount,
                (xe.Provider) this.footerText,
                0
        ));

        this.footerLayout = rewardController;
    }

    /**
     * The view binding of fragment_users_profile: this constructor only stores view references in
     * declared order; each parameter maps to one field, whatever the names say.
     */
    public GameScreenModule(ConstraintLayout root, ImageButton backButton, ImageButton hintButton,
                            ImageButton shuffleButton, ImageButton resetButton,
                            TextView titleTextView, ConstraintLayout gameBoardContainer,
                            ConstraintLayout mainContent, ImageView confettiImageView,
                            ShapeableImageView heroImageView, LinearLayout instructionsContainer,
                            LinearLayout statsBarLayout, ProgressBar loadingSpinner,
                            TextView finalMessageTextView, TextView gameDescriptionText,
                            TextView levelInfoText, TextView gameStatsText, TextView movesText,
                            TextView titleText, CupAndCoinView stageXpProgressView,
                            TextView stageTextView, CupAndCoinView levelProgressView,
                            TextView goalText, TextView messageText,
                            TextView levelButtonsContainer, TextView levelSelectionText,
                            TextView footerText, TextView controlHintText,
                            TextView difficultyLevelText, TextView infoText,
                            TextView rewardLabelText, TextView bonusLabelText,
                            TextView tileLabelText, TextView gridLabelText,
                            TextView summaryText, LinearLayout footer) {
        // Parameters and fields are matched by position only: footerText ends up in hintText,
        // summaryText in footerText, and titleText in stageText, so look up a view by the
        // parameter position, not by the field name.
        this.rootLayout = root;
        this.contentLayout = mainContent;
        this.instructionsLayout = instructionsContainer;
        this.statsLayout = statsBarLayout;
        this.messageView = finalMessageTextView;
        this.descriptionView = gameDescriptionText;
        this.backButton = backButton;
        this.hintButton = hintButton;
        this.shuffleButton = shuffleButton;
        this.resetButton = resetButton;
        this.titleView = titleTextView;
        this.boardLayout = gameBoardContainer;
        this.boardImage = confettiImageView;
        this.avatarImage = heroImageView;
        this.loadingBar = loadingSpinner;
        this.scoreText = levelInfoText;
        this.timerText = gameStatsText;
        this.movesText = movesText;
        this.stageText = titleText;
        this.cupView = stageXpProgressView;
        this.coinText = stageTextView;
        this.coinView = levelProgressView;
        this.cupText = goalText;
        this.goalText = messageText;
        this.rewardText = levelButtonsContainer;
        this.bonusText = levelSelectionText;
        this.hintText = footerText;
        this.shuffleText = controlHintText;
        this.resetText = difficultyLevelText;
        this.backText = infoText;
        this.boardHint = rewardLabelText;
        this.tileCount = bonusLabelText;
        this.tileText = tileLabelText;
        this.gridText = gridLabelText;
        this.footerText = summaryText;
        this.footerLayout = footer;
    }
}
