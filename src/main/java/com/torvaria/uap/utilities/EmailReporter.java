/*
 * Counts the PASS and FAIL rows in the run's results CSV, then mails a summary of the run over
 * SMTP. The message has two parts: a plain-text body with the start, end and total times and the
 * two counts, and the same CSV as an attachment. The SMTP host, port, sender and recipients are
 * read from the environmentInfo settings. Any exception, from reading the CSV through sending, is
 * printed rather than thrown to the caller.
 */
package com.torvaria.uap.utilities;

import au.com.bytecode.opencsv.CSVReader;

import com.torvaria.uap.framework.utilities.PropFileHandler;
import com.torvaria.uap.logger.Reporting;

import java.io.FileReader;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/**
 * Mails the results of the run, with DetailedReport.csv attached, over SMTP to the mail settings
 * of environmentInfo.
 */
public class EmailReporter {

	PropFileHandler _properties = new PropFileHandler(new Properties());

	public void sendResultsMail() {
		try {
			String resultCsv = new Reporting().getExecutionResultsLoc();
			int passed = 0, failed = 0;
			CSVReader csvReader = new CSVReader(new FileReader(resultCsv));
			for (String[] row : csvReader.readAll()) {
				// A row too short to reach the log-type column counts as neither PASS nor FAIL, as
				// does a blank row; only exact, case-sensitive matches are counted.
				String logType = row.length > CsvOperations.LOG_TYPE ? row[CsvOperations.LOG_TYPE] : "";
				if (logType.equals("PASS")) {
					passed++;
				} else if (logType.equals("FAIL")) {
					failed++;
				}
			}
			csvReader.close();

			Properties mailProperties = new Properties();
			mailProperties.put("mail.smtp.host", _properties.readProperty("environmentInfo", "mailHost"));
			mailProperties.put("mail.smtp.port", _properties.readProperty("environmentInfo", "mailPort"));
			MimeMessage message = new MimeMessage(Session.getInstance(mailProperties));
			message.setFrom(new InternetAddress(_properties.readProperty("environmentInfo", "mailFrom")));
			message.setRecipients(Message.RecipientType.TO,
					InternetAddress.parse(_properties.readProperty("environmentInfo", "mailTo")));
			message.setSubject("Test execution results");

			MimeBodyPart text = new MimeBodyPart();
			text.setText("Execution start time: " + Reporting.getExecutionStartTime()
					+ "\nExecution end time: " + Reporting.getExecutionEndTime()
					+ "\nTotal time taken: " + Reporting.getTotalTimeTakenInExecution()
					+ "\nPASS: " + passed + "\nFAIL: " + failed);
			MimeBodyPart attachment = new MimeBodyPart();
			// The attachment is built from the same file that was counted above, but the receiver
			// always sees it as DetailedReport.csv, whatever the file's own name is.
			attachment.setDataHandler(new DataHandler(new FileDataSource(resultCsv)));
			attachment.setFileName("DetailedReport.csv");
			MimeMultipart content = new MimeMultipart();
			content.addBodyPart(text);
			content.addBodyPart(attachment);
			message.setContent(content);

			// Transport.send connects to the host and port set on the session above.
			Transport.send(message);
			System.out.println("Results mail sent");
		} catch (Exception e) {
			System.out.println("Unable to send the results mail: " + e);
		}
	}
}
