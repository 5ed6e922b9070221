/*
 * Twitter writer, which SNSWriterFactory returns for the twitter action; it only passes the
 * service up.
 */
package com.selmevia.tionz.sns.twitter;

import android.app.Service;

import com.selmevia.tionz.sns.AbstractSNSWriter;

/** ツイッターライター
 */
public class TwitterWriter extends AbstractSNSWriter {

	/** コンストラクタ
	 *
	 * @param service サービス
	 */
	public TwitterWriter(Service service) {
		super(service);
	}
}
