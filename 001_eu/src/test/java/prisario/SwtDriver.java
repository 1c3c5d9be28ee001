package prisario;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Predicate;

import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;

/**
 * Drives SWT dialogs as a user would. A dialog's open() blocks in its own event loop, so what is
 * to be done in a dialog is scheduled before the call that opens it.
 */
class SwtDriver {

	static Display display() {
		// a failure inside a dialog's event loop ends the test instead of being printed
		Window.setExceptionHandler(t -> {
			if (t instanceof Error) {
				throw (Error) t;
			}
			throw new RuntimeException(t);
		});
		return new Display();
	}

	/** Runs action on the first open shell that matches, once it is open. */
	static void onShell(Display display, Predicate<Shell> which, Consumer<Shell> action) {
		display.timerExec(20, new Runnable() {
			public void run() {
				for (Shell shell : display.getShells()) {
					if (shell.isVisible() && which.test(shell)) {
						action.accept(shell);
						return;
					}
				}
				display.timerExec(20, this);
			}
		});
	}

	static <T extends Control> List<T> find(Composite parent, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Control child : parent.getChildren()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Composite) {
				found.addAll(find((Composite) child, type));
			}
		}
		return found;
	}

	static Button button(Composite parent, String text) {
		for (Button button : find(parent, Button.class)) {
			if (button.getText().equals(text)) {
				return button;
			}
		}
		throw new AssertionError("no button " + text);
	}

	/** Presses the button; a disabled one can't be pressed. */
	static void click(Button button) {
		if (!button.isEnabled()) {
			throw new AssertionError(button.getText() + " is disabled");
		}
		button.notifyListeners(SWT.Selection, new Event());
	}

	/**
	 * Types a path and Return into the native file dialog that is about to open, after Ctrl+L,
	 * which opens its location field; again every two seconds until the path is chosen.
	 */
	static void typePath(Display display, String path, BooleanSupplier chosen) {
		display.timerExec(1000, new Runnable() {
			public void run() {
				if (chosen.getAsBoolean()) {
					return;
				}
				key(display, SWT.KeyDown, SWT.CTRL, '\0');
				key(display, SWT.KeyDown, 0, 'l');
				key(display, SWT.KeyUp, 0, 'l');
				key(display, SWT.KeyUp, SWT.CTRL, '\0');
				display.timerExec(500, () -> {
					for (char c : path.toCharArray()) {
						key(display, SWT.KeyDown, 0, c);
						key(display, SWT.KeyUp, 0, c);
					}
				});
				display.timerExec(1000, () -> {
					key(display, SWT.KeyDown, SWT.CR, '\r');
					key(display, SWT.KeyUp, SWT.CR, '\r');
				});
				display.timerExec(2000, this);
			}
		});
	}

	private static void key(Display display, int type, int keyCode, char character) {
		Event event = new Event();
		event.type = type;
		event.keyCode = keyCode;
		event.character = character;
		display.post(event);
	}
}
