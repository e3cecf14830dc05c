/*
 * Logs SAX parse problems and lets only some fatal errors through. On a fatal error it scans the
 * current thread's stack; if any frame is named scanCDATASection it logs at INFO and returns
 * without throwing. Errors log at SEVERE and warnings at INFO, and neither throws.
 */
package emds.epi.impl.util;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class CDataSkippingErrorHandler implements ErrorHandler {

	private static Logger logger = Logger.getLogger("emds.epi");

	@Override
	public void error(SAXParseException exception) throws SAXException {
		logger.log(Level.SEVERE, "Failure during access of persistent message", exception);
	}

	@Override
	public void fatalError(SAXParseException exception) throws SAXException {
		StackTraceElement[] stack = Thread.currentThread().getStackTrace();
		for (StackTraceElement element : stack) {
			if (element.getMethodName().equals("scanCDATASection")) {
				// do not stop SAX parser when CDATA Sections are not
				// handled properly in parser.
				logger.log(Level.INFO, "Failure during access of persistent message", exception);
				return;
			}
		}
		// Any other fatal error is rethrown to the parser.
		throw exception;
	}

	@Override
	public void warning(SAXParseException exception) throws SAXException {
		logger.log(Level.INFO, "Failure during access of persistent message", exception);
	}

}
