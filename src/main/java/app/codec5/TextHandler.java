package app.codec5;

/**
 Receives a text stream piece by piece.
 */
public interface TextHandler {
 /**
  Handles one value of the text stream.
  */
 public void handleValue(TextElement data);
 /**
  Called once the stream has ended.
  */
 public void flush();
 /**
  Resets the handler.
  */
 public void reset();
}
