/*
 * Drives a step-by-step automation as packets arrive: handle reads the step from reader.readLength
 * and the packet kind from reader.header.type, and answers through Service, GameManager and
 * PacketQueue. Steps 0 to 8 each have their own branch, and within a step the first header type
 * that matches wins and returns at once. Many branches share one pattern: if Context.currentId
 * already equals a target id, prepare and sendAction are called with the last recorded
 * coordinates; otherwise handleAction is called with that target id. The static constants table
 * must be filled through cinitclone before handle runs, and clears empties it again.
 */
package s;

public class PacketHandler extends BasePacketHandler
{
	/**
	 * Shared lookup table indexed throughout handle; it is null until cinitclone runs and again
	 * after clears, and handle reads it from its first condition on.
	 */
	private static int[] constants;


	/**
	 * Callers only use it negated, as an equality test on the step number.
	 */
	private static boolean isNotEqual(int i1, int i2)
	{
		return (i1 != i2);
	}

	/**
	 * Must run before any call to handle, since every branch reads constants.
	 */
	public static void cinitclone()
	{
		initConstants();
	}

	/**
	 * After this, handle cannot be called again until cinitclone refills the table.
	 */
	public static void clears()
	{
		constants = null;
	}

	/**
	 * Unmatched step numbers or header types fall through every branch and do nothing, so a packet
	 * can be silently ignored.
	 */
	public void handle(ByteReader reader, byte sourceIndex, byte destIndex) {
		// auto needs its account info before it may run
		if (isLess(reader.readLength, constants[3]) && isNull(SessionManager.getSession("acc"))) {
			// Only step values below constants[3] need the session entry "acc"; without it the
			// user gets the error and the client closes before any step runs.
			Service.sendError("Vui lòng thêm thông tin trước khi auto nào");
			ClientUtil.close();
			return;
		}

		// The read length serves as the automation step number for the rest of the method.
		final int dataAvailable = reader.readLength;
		if (!isNotEqual(dataAvailable, 0)) {
			// Step 0 scans rows of the registered reader for destIndex, starting at index
			// constants[2], and looks for the first row whose column constants[2] has a hash equal
			// to constants[4].
			PacketReader client = PacketRegistry.packets[destIndex];
			for (int i = constants[2]; isLess(i, client.rows.length); ++i) {
				String text = client.rows[i][constants[2]];
				// The match uses only the 32-bit hashCode of the text, not the text itself, so any
				// string with that hash is accepted.
				if (isNotZero(Integer.valueOf(constants[4]).equals(text.hashCode()) ? 1 : 0)) {
					// On a match, state is reset before the header carries the matching row index
					// i, and the queue is flushed so the selection is sent.
					Service.resetState();
					Service.writeHeader(destIndex, i, constants[2]);
					PacketQueue.flush();
					return;
				}
			}
			// No matching row means nothing is sent for step 0.
			return;
		}

		// each auto step reacts to the header type of the current packet
		if (!isNotEqual(dataAvailable, 1)) {
			// In step 1 each header type maps to a select call on destIndex with a different
			// second argument; only type zero also writes a header first.
			if (isZero(reader.header.type)) {
				Service.writeHeader(destIndex, constants[2], constants[2]);
				GameManager.getInstance().select(destIndex, constants[1], constants[5]);
				PacketQueue.flush();
				return;
			}
			if (isEqual(reader.header.type, constants[1])) {
				GameManager.getInstance().select(destIndex, constants[2], constants[5]);
				PacketQueue.flush();
				return;
			}
			if (isEqual(reader.header.type, constants[6])) {
				GameManager.getInstance().select(destIndex, constants[1], constants[5]);
				PacketQueue.flush();
				return;
			}
			if (isEqual(reader.header.type, constants[3])) {
				GameManager.getInstance().select(destIndex, constants[6], constants[5]);
				PacketQueue.flush();
				return;
			}
			if (isEqual(reader.header.type, constants[7])) {
				GameManager.getInstance().select(destIndex, constants[2], constants[5]);
				PacketQueue.flush();
				return;
			}
		} else if (!isNotEqual(dataAvailable, 2)) {
			if (isZero(reader.header.type)) {
				// The reset runs only when slot constants[2] is filled, but the flush happens
				// either way.
				if (isNotNull(reader.slots[constants[2]])) {
					GameManager.getInstance().reset(constants[2]);
				}
				PacketQueue.flush();
				return;
			}
			if (isEqual(reader.header.type, constants[1])) {
				// Within this pattern, sendAction is reached only once currentId equals the
				// target; until then each packet calls handleAction with that target and sends
				// nothing itself.
				if (isEqual(Context.currentId, constants[8])) {
					prepare(constants[5]);
					boolean enabled = ByteReader.autoEnabled;
					sendAction(constants[2], combine(ByteReader.lastX, ByteReader.lastY));
					return;
				}
				handleAction(constants[8], constants[9], constants[5], constants[5]);
				return;
			}
		} else if (!isNotEqual(dataAvailable, 3)) {
			// Any pending target is applied on every step-3 packet, before the header type is
			// checked, so it runs even when no type branch matches.
			if (isNotNull(ClientUtil.pendingTarget)) {
				GameManager.getInstance().applyPending(ClientUtil.pendingTarget, ClientUtil.pendingX,
						ClientUtil.pendingY);
			}
			if (isZero(reader.header.type)) {
				// Type zero waits two seconds before writing a header whose first argument is
				// constants[7] rather than destIndex, then calls update.
				ClientUtil.sleep(2000L);
				Service.writeHeader(constants[7], constants[2], constants[2]);
				GameManager.getInstance().update(constants[0], constants[2], constants[3]);
				PacketQueue.flush();
				return;
			}
			if (isEqual(reader.header.type, constants[1])) {
				if (isNotNull(reader.slots[constants[2]])) {
					GameManager.getInstance().reset(constants[2]);
				}
				PacketQueue.flush();
				return;
			}
			if (isEqual(reader.header.type, constants[6])) {
				if (isEqual(Context.currentId, constants[10])) {
					prepare(constants[5]);
					boolean enabled = ByteReader.autoEnabled;
					sendAction(constants[1], combine(ByteReader.lastX, ByteReader.lastY));
					return;
				}
				handleAction(constants[10], constants[9], constants[5], constants[5]);
				return;
			}
			if (isEqual(reader.header.type, constants[3])) {
				if (isEqual(Context.currentId, constants[10])) {
					prepare(constants[5]);
					boolean enabled = ByteReader.autoEnabled;
					sendAction(constants[6], combine(ByteReader.lastX, ByteReader.lastY));
					return;
				}
				handleAction(constants[10], constants[9], constants[5], constants[5]);
				return;
			}
		} else if (!isNotEqual(dataAvailable, 4)) {
			if (isZero(reader.header.type)) {
				if (isEqual(Context.currentId, constants[11])) {
					prepare(constants[5]);
					boolean enabled = ByteReader.autoEnabled;
					sendAction(constants[5], combine(ByteReader.lastX, ByteReader.lastY));
					return;
				}
				handleAction(constants[11], constants[12], constants[5], constants[5]);
				return;
			}
			if (isEqual(reader.header.type, constants[1])) {
				if (isEqual(Context.currentId, constants[11])) {
					// Unlike the type-zero branch above, this one prepares with constants[13] and
					// sends constants[3], so the same target id yields different actions by header
					// type.
					prepare(constants[13]);
					boolean enabled = ByteReader.autoEnabled;
					sendAction(constants[3], combine(ByteReader.lastX, ByteReader.lastY));
					return;
				}
				handleAction(constants[11], constants[9], constants[5], constants[5]);
				return;
			}
			if (isEqual(reader.header.type, constants[6])) {
				if (isEqual(Context.currentId, constants[10])) {
					prepare(constants[14]);
					boolean enabled = ByteReader.autoEnabled;
					sendAction(constants[7], combine(ByteReader.lastX, ByteReader.lastY));
					return;
				}
				handleAction(constants[10], constants[9], constants[5], constants[5]);
				return;
			}
		} else if (!isNotEqual(dataAvailable, 5)) {
			if (isZero(reader.header.type)) {
				if (isEqual(Context.currentId, constants[15])) {
					prepare(constants[5]);
					boolean enabled = ByteReader.autoEnabled;
					sendAction(constants[3], combine(ByteReader.lastX, ByteReader.lastY));
					return;
				}
				handleAction(constants[15], constants[9], constants[5], constants[5]);
				return;
			}
			if (isEqual(reader.header.type, constants[1])) {
				if (isEqual(Context.currentId, constants[15])) {
					prepare(constants[16]);
					boolean enabled = ByteReader.autoEnabled;
					sendAction(constants[17], combine(ByteReader.lastX, ByteReader.lastY));
					return;
				}
				handleAction(constants[15], constants[9], constants[5], constants[5]);
				return;
			}
		} else if (!isNotEqual(dataAvailable, 6)) {
			if (isZero(reader.header.type)) {
				if (isEqual(Context.currentId, constants[18])) {
					prepare(constants[5]);
					boolean enabled = ByteReader.autoEnabled;
					sendAction(constants[5], combine(ByteReader.lastX, ByteReader.lastY));
					return;
				}
				handleAction(constants[18], constants[9], constants[5], constants[5]);
				return;
			}
			if (isEqual(reader.header.type, constants[1])) {
				// Step 6 types other than zero call handleAction with a different target per type
				// and then pause half a second, sending no select or flush.
				super.handleAction(constants[6], constants[9], constants[5], constants[5]);
				ClientUtil.sleep(500L);
				return;
			}
			if (isEqual(reader.header.type, constants[6])) {
				super.handleAction(constants[19], constants[9], constants[5], constants[5]);
				ClientUtil.sleep(500L);
				return;
			}
			if (isEqual(reader.header.type, constants[3])) {
				super.handleAction(constants[18], constants[9], constants[5], constants[5]);
				ClientUtil.sleep(500L);
				return;
			}
		} else if (!isNotEqual(dataAvailable, 7)) {
			if (isZero(reader.header.type)) {
				if (isEqual(Context.currentId, constants[19])) {
					prepare(constants[5]);
					boolean enabled = ByteReader.autoEnabled;
					sendAction(constants[5], combine(ByteReader.lastX, ByteReader.lastY));
					return;
				}
				handleAction(constants[19], constants[9], constants[5], constants[5]);
				return;
			}
			if (isEqual(reader.header.type, constants[1])) {
				// Only here is sourceIndex passed to handleAction; the header is then written and
				// the select is flushed in the same packet.
				super.handleAction(sourceIndex, constants[12], constants[5], constants[5]);
				Service.writeHeader(destIndex, constants[2], constants[2]);
				GameManager.getInstance().select(destIndex, constants[1], constants[5]);
				PacketQueue.flush();
				return;
			}
			if (isEqual(reader.header.type, constants[6])) {
				GameManager.getInstance().select(destIndex, constants[2], constants[5]);
				PacketQueue.flush();
				return;
			}
			if (isEqual(reader.header.type, constants[3])) {
				GameManager.getInstance().select(destIndex, constants[1], constants[5]);
				PacketQueue.flush();
				return;
			}
			if (isEqual(reader.header.type, constants[7])) {
				GameManager.getInstance().select(destIndex, constants[1], constants[5]);
				PacketQueue.flush();
				return;
			}
			// These checks run in order and the first equal constant wins, so if two constants
			// share a value the later branch is never reached.
			if (isEqual(reader.header.type, constants[20])) {
				GameManager.getInstance().select(destIndex, constants[6], constants[5]);
				PacketQueue.flush();
				return;
			}
			if (isEqual(reader.header.type, constants[21])) {
				Service.writeHeader(destIndex, constants[2], constants[2]);
				GameManager.getInstance().select(destIndex, constants[6], constants[5]);
				PacketQueue.flush();
				return;
			}
			if (isEqual(reader.header.type, constants[22])) {
				GameManager.getInstance().select(destIndex, constants[2], constants[5]);
				PacketQueue.flush();
				return;
			}
			if (isEqual(reader.header.type, constants[23])) {
				GameManager.getInstance().select(destIndex, constants[6], constants[5]);
				PacketQueue.flush();
				return;
			}
			if (isEqual(reader.header.type, constants[0])) {
				GameManager.getInstance().select(destIndex, constants[6], constants[5]);
				PacketQueue.flush();
				return;
			}
			if (isEqual(reader.header.type, constants[24])) {
				GameManager.getInstance().select(destIndex, constants[1], constants[5]);
				PacketQueue.flush();
				return;
			}
			if (isEqual(reader.header.type, constants[25])) {
				Service.writeHeader(destIndex, constants[2], constants[2]);
				GameManager.getInstance().select(destIndex, constants[2], constants[5]);
				PacketQueue.flush();
				return;
			}
			if (isEqual(reader.header.type, constants[26])) {
				GameManager.getInstance().select(destIndex, constants[1], constants[5]);
				PacketQueue.flush();
				return;
			}
			if (isEqual(reader.header.type, constants[27])) {
				GameManager.getInstance().select(destIndex, constants[6], constants[5]);
				PacketQueue.flush();
				return;
			}
			if (isEqual(reader.header.type, constants[28])) {
				GameManager.getInstance().select(destIndex, constants[6], constants[5]);
				PacketQueue.flush();
				return;
			}
			if (isEqual(reader.header.type, constants[29])) {
				GameManager.getInstance().select(destIndex, constants[1], constants[5]);
				PacketQueue.flush();
				return;
			}
		} else if (!isNotEqual(dataAvailable, 8)) {
			// Any non-zero type in step 8 opens the menu for destIndex and repeats the step-0 row
			// scan, but without resetState and with a one-second pause after the flush.
			if (isNotZero(reader.header.type)) {
				super.handleAction(sourceIndex, constants[9], constants[5], constants[5]);
				Service.openMenu(destIndex);
				PacketReader client = PacketRegistry.packets[destIndex];
				for (int i = constants[2]; isLess(i, client.rows.length); ++i) {
					String text = client.rows[i][constants[2]];
					if (isNotZero(Integer.valueOf(constants[4]).equals(text.hashCode()) ? 1 : 0)) {
						Service.writeHeader(destIndex, i, constants[2]);
						PacketQueue.flush();
						ClientUtil.sleep(1000L);
						return;
					}
				}
				return;
			}
			// Type zero in step 8 follows the shared pattern, with constants[18] as the target id.
			if (isEqual(Context.currentId, constants[18])) {
				prepare(constants[5]);
				boolean enabled = ByteReader.autoEnabled;
				sendAction(constants[5], combine(ByteReader.lastX, ByteReader.lastY));
				return;
			}
			handleAction(constants[18], constants[9], constants[5], constants[5]);
			return;
		}
	}
}
