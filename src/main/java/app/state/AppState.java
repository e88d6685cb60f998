/*
 * Runs one automated hunting task per update tick. Once ready, it advances when the game is idle;
 * it resets when not busy and the current game has expired. When the stored limit and speed match
 * MapState's current values, it finishes if the game's conditions allow, or else hunts the stage
 * target. Otherwise it travels back.
 */
package app.state;

public final class AppState
	extends BaseState
{
	public int stage;

	/**
	 * Call this before update; it runs init first so the fields set after it are not overwritten.
	 */
	public final void setup(final int index, final int limit, final int speed)
	{
		super.init();
		this.limit = limit;
		this.speed = speed;
		this.context = MapState.resolve(limit);
		this.stage = index;
	}

	@Override
	public final void update()
	{
		if (this.isReady())
		{
			if (Game.idle)
			{
				this.advanceStage(true);
			}
			return;
		}

		if (this.busy == false && Game.current().expired)
		{
			this.resetStage();
			return;
		}

		if (this.limit == MapState.currentLimit && this.speed == MapState.currentSpeed)
		{
			if (Game.active && Settings.isEnabled() && Game.getCount() < 5 && !MapState.isLocked(MapState.currentLimit))
			{
				this.finishStage();
				return;
			}
			boolean waiting = Game.waiting;
			this.hunt(this.stage, this.locate(Game.posX, Game.posY));
			this.setStatus(-1);
			return;
		}
		// Not at the stored limit/speed yet: head back there first.
		this.travel(this.limit, this.speed, this.travelMode, this.travelFlag);
	}

	@Override
	public final String toString()
	{
		// Guards the index so an unset or out-of-range stage falls back to the bare label.
		if (this.stage >= 0 && this.stage < MobData.templates.length)
		{
			return "Tàn sát " + MobData.templates[this.stage].name;

		}
		return "Tàn sát";
	}
}
