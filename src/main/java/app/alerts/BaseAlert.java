/*
 * Abstract alert that passes its display config, message and title ids, optional secondary action
 * id, action and duration to ConfigurableItem, and also keeps each one in a final field that the
 * final getters return unchanged. Subclasses only forward constructor arguments, so all alert data
 * is fixed at construction. The secondary id and the action may be null, as SuccessAlert.DEFAULT
 * passes null for both. The action is accepted as ApplyFiltersEvent but returned as
 * BelveVioInteract.
 */
package app.alerts;

import app.dialog.ErrorViewType;
import app.dialog.SimplifiedState;
import app.errors.states.BelveVioInteract;

import viewconfig.ConfigurableItem;

public abstract class BaseAlert extends ConfigurableItem {

    public final ErrorViewType config;

    public final int messageRes;

    public final int titleRes;

    public final ScreenAction action;

    public final Integer secondaryResId;

    public final int durationMs;

    public BaseAlert(SimplifiedState config, int messageRes, int titleRes, Integer secondaryActionResId, ApplyFiltersEvent action, int durationMillis) {
        super(config, messageRes, titleRes, secondaryActionResId, action, durationMillis);

        this.config = config;
        this.messageRes = messageRes;
        this.titleRes = titleRes;
        this.secondaryResId = secondaryActionResId;
        this.action = action;
        this.durationMs = durationMillis;
    }

    @Override
    public final Integer getSecondaryResId() {
        return this.secondaryResId;
    }

    @Override
    public final int getDuration() {
        return this.durationMs;
    }

    @Override
    public final BelveVioInteract getAction() {
        return this.action;
    }

    @Override
    public final int getTitleRes() {
        return this.titleRes;
    }

    @Override
    public final int getMessageRes() {
        return this.messageRes;
    }

    @Override
    public final ErrorViewType getConfig() {
        return this.config;
    }
}
